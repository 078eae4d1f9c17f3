/*
 * Holds the app configuration that Jackson reads from JSON. Most sections arrive as raw JsonNode
 * values, and annotated setters reshape them: the Android app-version block becomes plain fields,
 * and the per-language arrays of prefetches, static pages and support mails become maps keyed
 * first by language code and then by an entry key. The three per-language getters read those maps
 * and fall back to another language's map when the requested one is absent. The object also
 * travels as a Parcelable, and the private Parcel constructor must read fields in exactly the
 * order writeToParcel writes them.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.oblera.scm.nextgenapp.models.submodels.AppVersion;
import com.oblera.scm.nextgenapp.models.submodels.MediaConfig;
import com.oblera.scm.nextgenapp.models.submodels.Prefetch;
import com.oblera.scm.nextgenapp.models.submodels.StaticPage;
import com.oblera.scm.nextgenapp.models.submodels.SupportMail;
import com.oblera.scm.nextgenapp.models.types.AdLayoutType;
import com.oblera.scm.nextgenapp.utils.JsonMapper;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigApiModel implements DataModel {
    public static final String PERSISTENT_ID = "config";

    /**
     * Ignored as a plain property, so Jackson fills this, requiredMessage and infoPageUrl only
     * through setAppVersion.
     */
    @JsonIgnore
    public AppVersion requiredAppVersion;

    @JsonProperty("config_ttl")
    public int configTtl;

    @JsonIgnore
    public String requiredMessage;

    @JsonIgnore
    public String infoPageUrl;

    @JsonProperty("region_picker_level")
    public String regionPickerLevel;

    /**
     * Language code to prefetches keyed by path, or by url when path is null; built by
     * setMapOfPrefetches.
     */
    private Map<String, Map<String, Prefetch>> mapOfPrefetches;

    @JsonProperty("media")
    public MediaConfig mediaConfig;

    /**
     * Language code to static pages keyed by id; the inner maps are LinkedHashMap, so they iterate
     * in the order of the JSON pages array.
     */
    private Map<String, Map<String, StaticPage>> mapOfStaticPages;

    /**
     * Language code to support mails keyed by id; the inner maps are HashMap, so JSON order is not
     * kept.
     */
    private HashMap<String, HashMap<String, SupportMail>> mapOfSupportMails;

    private HashMap<String, AdLayoutType> detailLayoutMap;

    /**
     * Both required fields are cleared first, so a payload whose android block has no required key
     * leaves them null. Any exception thrown while reading, for example from a null appVersion
     * node, jumps to the catch. There, whichever of the two fields is still null becomes an empty
     * AppVersion or an empty message.
     */
    @JsonProperty("app_version")
    public void setAppVersion(JsonNode appVersion) {
        requiredAppVersion = null;
        requiredMessage = null;

        try {
            JsonNode androidNode = appVersion.get("android");
            if (androidNode != null && androidNode.has("required")) {
                // textValue gives null when the node is not a JSON string, so AppVersion then
                // receives null.
                this.requiredAppVersion = new AppVersion(androidNode.get("required").textValue());
                if (androidNode.has("required_message")) {
                    this.requiredMessage = androidNode.get("required_message").textValue();
                }
            }
            // Read independently of the required key, so an info page URL can be present without a
            // required version.
            if (androidNode != null && androidNode.has("info_page_url")) {
                this.infoPageUrl = androidNode.get("info_page_url").textValue();
            }
        } catch (Exception ignored) {
            if (requiredAppVersion == null) {
                requiredAppVersion = new AppVersion("");
            }
            if (requiredMessage == null) {
                requiredMessage = "";
            }
        }
    }

    /**
     * Builds a new map on each call. Each field name of the object becomes a key, and its text
     * value is turned into an AdLayoutType by getEnumFromHeader. Example: an object with one field
     * "a" holding "b" yields one entry, a mapped to getEnumFromHeader("b").
     */
    @JsonProperty("ad_detail_layout_map")
    public void setDetailLayoutMap(JsonNode ad_detail_layout_map) {
        detailLayoutMap = new HashMap<>();
        Iterator<Map.Entry<String, JsonNode>> nodeIterator = ad_detail_layout_map.fields();
        while (nodeIterator.hasNext()) {
            Map.Entry<String, JsonNode> layoutNode = nodeIterator.next();
            detailLayoutMap.put(layoutNode.getKey(), AdLayoutType.getEnumFromHeader(layoutNode.getValue().textValue()));
        }
    }

    /**
     * Expects an array of objects that each carry lang and etags, and skips any object missing
     * either. A repeated lang starts a fresh inner map, which discards the earlier one. Within a
     * language, two prefetches with the same key leave only the later one.
     */
    @JsonProperty("prefetches")
    public void setMapOfPrefetches(ArrayList<JsonNode> allLanguagePrefetches) {
        ObjectMapper objectMapper = JsonMapper.getInstance();

        mapOfPrefetches = new HashMap<>();
        // Put every prefetch into its own language map
        for (JsonNode perLanguagePrefetches : allLanguagePrefetches) {
            if (perLanguagePrefetches.has("lang") && perLanguagePrefetches.has("etags")) {
                String language = perLanguagePrefetches.get("lang").textValue();
                mapOfPrefetches.put(language, new HashMap<>());

                // The element type is built explicitly because convertValue cannot see the generic
                // parameter of ArrayList; without it the elements would come back as maps instead
                // of Prefetch objects.
                JavaType parsePrefetchArray = objectMapper.getTypeFactory().constructCollectionType(ArrayList.class, Prefetch.class);
                ArrayList<Prefetch> prefetchArray = objectMapper.convertValue(perLanguagePrefetches.get("etags"), parsePrefetchArray);

                for (Prefetch prefetch : prefetchArray) {
                    if (prefetch.path != null) {
                        mapOfPrefetches.get(language).put(prefetch.path, prefetch);
                    } else {
                        mapOfPrefetches.get(language).put(prefetch.url, prefetch);
                    }
                }
            }
        }
    }

    /**
     * Same pattern as the prefetch setter, reading lang and pages and keying each StaticPage by
     * id, so a duplicate id keeps the later page in the position of the first.
     */
    @JsonProperty("static_pages")
    public void setMapOfStaticPages(ArrayList<JsonNode> nodes) {
        ObjectMapper objectMapper = JsonMapper.getInstance();

        mapOfStaticPages = new HashMap<>();
        // Put every staticPage into its own language map
        for (JsonNode perLanguageStaticPages : nodes) {
            if (perLanguageStaticPages.has("lang") && perLanguageStaticPages.has("pages")) {
                String language = perLanguageStaticPages.get("lang").textValue();
                mapOfStaticPages.put(language, new LinkedHashMap<String, StaticPage>());

                JavaType staticPageArrayType = objectMapper.getTypeFactory().constructCollectionType(ArrayList.class, StaticPage.class);
                ArrayList<StaticPage> staticPageArray = objectMapper.convertValue(perLanguageStaticPages.get("pages"), staticPageArrayType);

                for (StaticPage staticPage : staticPageArray) {
                    mapOfStaticPages.get(language).put(staticPage.id, staticPage);
                }
            }
        }
    }

    /**
     * Same pattern again, reading lang and mail and keying each SupportMail by id.
     */
    @JsonProperty("support_mail")
    public void setMapOfSupportMails(ArrayList<JsonNode> nodes) {
        ObjectMapper objectMapper = JsonMapper.getInstance();

        mapOfSupportMails = new HashMap<>();
        // Put every support mail into its own language map
        for (JsonNode perLanguageSupportMails : nodes) {
            if (perLanguageSupportMails.has("lang") && perLanguageSupportMails.has("mail")) {
                String language = perLanguageSupportMails.get("lang").textValue();
                mapOfSupportMails.put(language, new HashMap<>());

                JavaType supportMailArrayType = objectMapper.getTypeFactory().constructCollectionType(ArrayList.class, SupportMail.class);
                ArrayList<SupportMail> staticPageArray = objectMapper.convertValue(perLanguageSupportMails.get("mail"), supportMailArrayType);

                for (SupportMail supportMail : staticPageArray) {
                    mapOfSupportMails.get(language).put(supportMail.id, supportMail);
                }
            }
        }
    }

    /**
     * Returns null when prefetches were never set or the outer map is empty. Otherwise it returns
     * the map for the language, or, when that is absent, the first entry of the outer HashMap,
     * which follows hash order rather than JSON order. Example: maps for "en" and "de" with a
     * request for "fr" return one of those two.
     */
    public Map<String, Prefetch> getMapOfPrefetches(String language) {
        Map<String, Prefetch> perLanguageMap = null;
        if (mapOfPrefetches != null) {
            perLanguageMap = mapOfPrefetches.get(language);
            if (perLanguageMap == null && !mapOfPrefetches.isEmpty()) {
                // default fallback in case the language given is not in config
                perLanguageMap = mapOfPrefetches.entrySet().iterator().next().getValue();
            }
        }

        return perLanguageMap;
    }

    /**
     * Same lookup and fallback as getMapOfPrefetches, over the static page maps.
     */
    public Map<String, StaticPage> getMapOfStaticPages( String language) {
        Map<String, StaticPage> perLanguageMap = null;
        if (mapOfStaticPages != null) {
            perLanguageMap = mapOfStaticPages.get(language);
            if (perLanguageMap == null && !mapOfStaticPages.isEmpty()) {
                // default fallback in case the lang code given is not in config
                perLanguageMap = mapOfStaticPages.entrySet().iterator().next().getValue();
            }
        }

        return perLanguageMap;
    }

    /**
     * Same lookup and fallback as getMapOfPrefetches, over the support mail maps.
     */
    public Map<String, SupportMail> getMapOfSupportMails(String lang) {
        Map<String, SupportMail> perLanguageMap = null;
        if (mapOfSupportMails != null) {
            perLanguageMap = mapOfSupportMails.get(lang);
            if (perLanguageMap == null && !mapOfSupportMails.isEmpty()) {
                // default fallback in case the lang code given is not in config
                perLanguageMap = mapOfSupportMails.entrySet().iterator().next().getValue();
            }
        }

        return perLanguageMap;
    }

    /**
     * Kept out of Jackson output; the map is filled only through setDetailLayoutMap.
     */
    @JsonIgnore
    public HashMap<String, AdLayoutType> getDetailLayoutMap() {
        return detailLayoutMap;
    }

    @JsonIgnore
    public String getRegionPickerLevel() {
        return regionPickerLevel;
    }

    /**
     * Used by Jackson, which creates the object and then calls the property setters.
     */
    public ConfigApiModel() {
    }

    public static Parcelable.Creator<ConfigApiModel> CREATOR = new Parcelable.Creator<ConfigApiModel>() {
        public ConfigApiModel createFromParcel(Parcel source) {

            return new ConfigApiModel(source);
        }

        public ConfigApiModel[] newArray(int size) {
            return new ConfigApiModel[size];
        }
    };

    /**
     * Reads prefetches, static pages, app version, TTL, message, region picker level and media in
     * that order. This matches writeToParcel, and changing either side alone shifts every later
     * read.
     */
    private ConfigApiModel(Parcel in) {
        ParcelReader parcelReader = new ParcelReader(in);
        mapOfPrefetches = parcelReader.readParcelableMapMap(Prefetch.class);
        mapOfStaticPages = parcelReader.readParcelableMapMap(StaticPage.class);
        requiredAppVersion = parcelReader.readParcelable(AppVersion.class);
        configTtl = parcelReader.readInt();
        requiredMessage = parcelReader.readString();
        regionPickerLevel = parcelReader.readString();
        mediaConfig = parcelReader.readParcelable(MediaConfig.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
                .writeParcelableMapMap(mapOfPrefetches)
                .writeParcelableMapMap(mapOfStaticPages)
                .writeParcelable(requiredAppVersion)
                .writeInt(configTtl)
                .writeString(requiredMessage)
                .writeString(regionPickerLevel)
                .writeParcelable(mediaConfig);
    }
}
