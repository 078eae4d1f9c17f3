/*
 * Turns one event message into an AT Internet hit, using the ATParams setters it inherits. doTag
 * looks the event's key up in the config's clicks or pages map, chosen by event type, and tagClick
 * or tagPage then builds the hit from the configured sources. Every value goes through
 * resolveXitiSource, which returns a literal, an empty string, a prefixed value from the event
 * message or config, or null when nothing was found. A click needs a non-empty name and a page
 * needs both level2 and a name; otherwise nothing is sent.
 */
package com.oblera.scm.nextgenapp.tracking.xiti;

import android.text.TextUtils;
import android.util.Log;

import com.atinternet.tag.ATParams;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventMessage;
import com.oblera.scm.nextgenapp.tracking.main.providers.MainTagProvider;
import com.oblera.scm.nextgenapp.tracking.xiti.models.XitiClick;
import com.oblera.scm.nextgenapp.tracking.xiti.models.XitiConfig;
import com.oblera.scm.nextgenapp.tracking.xiti.models.XitiItem;
import com.oblera.scm.nextgenapp.tracking.xiti.models.XitiPage;
import com.oblera.scm.nextgenapp.tracking.xiti.models.XitiSource;

import java.util.ArrayList;

public class XitiTag extends ATParams {

    private static final String TAG = "XitiTag";
    /**
     * XitiManager reads this for its exclude check, and the XitiSource helpers that take this tag
     * read it too.
     */
    public EventMessage eventMessage;

    public XitiTag(EventMessage eventMessage) {
        this.eventMessage = eventMessage;
    }

    public void doTag(XitiConfig config) {
        XitiClick click;
        XitiPage page;
        String type = "TAG: %s - %s";
        Log.d(TAG,String.format(type,eventMessage.getEventType().getType().name(),eventMessage.getEventType().getKey()));
        // Only the CLICK and PAGE types are handled; any other type, or a key missing from the
        // matching config map, sends nothing.
        switch (eventMessage.getEventType().getType()) {
            case CLICK:
                click = config.clicks.get(eventMessage.getEventType().getKey());
                if (click != null) {
                    tagClick(click, config);
                }
                break;
            case PAGE:
                page = config.pages.get(eventMessage.getEventType().getKey());
                if (page != null) {
                    tagPage(page, config);
                }
                break;
        }
    }

    protected void tagClick(XitiClick xitiClick, XitiConfig config) {

        String clickName = getTagName(xitiClick, config);

        if (clickName != null) {
            xt_click(
                    "",
                    clickName,
                    xitiClick.type);
            xt_sendTag();
        }
    }

    protected void tagPage(XitiPage xitiPage, XitiConfig config) {
        // Level2 and the page name are mandatory: if addLevel2 fails, the && short-circuits so no
        // name is set and no hit is sent. The remaining add calls are best effort and their
        // results are ignored, so a page still goes out with whichever of them resolved.
        if (addLevel2(xitiPage, config) &&
                addPageName(xitiPage, config)) {
            addSiteCustomVariables(xitiPage, config);
            addPageCustomVariables(xitiPage, config);
            addEngineKeywords(xitiPage, config);
            addCustomTree(xitiPage, config);
            setIfVisitorIdentified();
            xt_sendTag();
        }
    }

    /**
     * Marks the visitor as identified only when the event carries an account. It sends the
     * account's cleaned id with category "2" for professional accounts and "1" when the flag is
     * false or null.
     */
    private void setIfVisitorIdentified() {
        if (eventMessage.getAccount() != null) {
            Boolean professionalAccount = eventMessage.getAccount().professional;
            String professionalCategory;
            if (professionalAccount != null && professionalAccount) {
                professionalCategory = "2";
            } else {
                professionalCategory = "1";
            }
            setVisitorIdentified(true,
                    eventMessage.getAccount().getCleanId(),
                    professionalCategory);
        }
    }

    /**
     * The tree is an optional group: if any of the three sources is absent, this returns true
     * without setting anything. Otherwise all three must resolve; values 10, 20 and 30 give
     * "10-20-30". A source with neither value nor origin resolves to empty, giving for example
     * "10--30".
     */
    protected boolean addCustomTree(XitiPage xitiPage, XitiConfig config) {
        if (xitiPage.customTreeId1 == null ||
                xitiPage.customTreeId2 == null ||
                xitiPage.customTreeId3 == null) {
            return true;
        }

        String custom_tree_id1 = resolveXitiSource(xitiPage.customTreeId1, config);
        String custom_tree_id2 = resolveXitiSource(xitiPage.customTreeId2, config);
        String custom_tree_id3 = resolveXitiSource(xitiPage.customTreeId3, config);

        if (custom_tree_id1 != null &&
                custom_tree_id2 != null &&
                custom_tree_id3 != null) {
            setCustomTree(custom_tree_id1 + "-" + custom_tree_id2 + "-" + custom_tree_id3);
            return true;
        }

        return false;
    }

    /**
     * Follows the same rule as the tree for the search term and page number pair. An absent pair
     * is fine, a resolved pair is sent, and a pair where either side resolves to null sets nothing
     * and returns false.
     */
    protected boolean addEngineKeywords(XitiPage xitiPage, XitiConfig config) {
        if (xitiPage.engineKeywordsPageNumber == null ||
                xitiPage.engineKeywordsSearchTerm == null) {
            return true;
        }

        String search_term = resolveXitiSource(xitiPage.engineKeywordsSearchTerm, config);
        String page_number = resolveXitiSource(xitiPage.engineKeywordsPageNumber, config);

        if (search_term != null &&
                page_number != null) {
            setSearchEngineKeywords(search_term, page_number);
            return true;
        }

        return false;
    }

    protected boolean addLevel2(XitiPage xitiPage, XitiConfig config) {
        boolean added = false;

        String level2 = resolveXitiSource(xitiPage.level2, config);

        if (level2 != null) {
            setLevel2(level2);
            added = true;
        }

        return added;
    }

    protected boolean addPageName(XitiPage xitiPage, XitiConfig config) {
        boolean added = false;

        String pageName = getTagName(xitiPage, config);
        if (pageName != null) {
            setPage(pageName);
            added = true;
        }

        return added;
    }

    /**
     * Entries with no key or an unresolved value are skipped without stopping the loop, and each
     * resolved pair goes to setCustomCritera. The result is false if any entry was skipped.
     */
    protected boolean addSiteCustomVariables(XitiPage xitiPage, XitiConfig config) {
        boolean allFilled = true;

        for (XitiSource var : xitiPage.siteCustomVars) {
            if (var.key == null) {
                allFilled = false;
                continue;
            }

            String value = resolveXitiSource(var, config);
            if (value == null) {
                allFilled = false;
                continue;
            }

            setCustomCritera(var.key, value);
        }

        return allFilled;
    }

    /**
     * Works like the site variables but sends with setCustomForm. It always returns true, since
     * skipped entries are not counted.
     */
    protected boolean addPageCustomVariables(XitiPage xitiPage, XitiConfig config) {
        for (XitiSource var : xitiPage.pageCustomVars) {
            if (var.key == null) {
                continue;
            }

            String value = resolveXitiSource(var, config);

            if (value == null) {
                continue;
            }

            setCustomForm(var.key, value);
        }

        return true;
    }

    /**
     * Resolves the parts in getTagNameParts order and joins the non-empty ones with "::". Chapter
     * "home" and page name "list" build "home::list::", and cutting the trailing separator gives
     * "home::list". Each appended part is non-empty and followed by "::", so a length under 2
     * means nothing was appended, and the result is null.
     */
    protected String getTagName(XitiItem xitiItem, XitiConfig config) {
        ArrayList<XitiSource> nameParts = xitiItem.getTagNameParts();

        StringBuilder sb = new StringBuilder();
        for (XitiSource nameSource : nameParts) {
            String part = resolveXitiSource(nameSource, config);
            if (TextUtils.isEmpty(part)) {
                continue;
            }
            sb.append(part);
            sb.append("::");
        }

        if (sb.length() < 2) {
            return null;
        }

        return sb.toString().substring(0, sb.length() - 2);
    }

    /**
     * Resolution order: a null source gives null, and a literal value wins and is returned without
     * the prefix. A source without an origin gives "". Otherwise the origin picks a provider, and
     * a non-null result gets the prefix prepended, so prefix "c_" with result "5" gives "c_5".
     */
    protected String resolveXitiSource(XitiSource source, XitiConfig config) {
        String value = null;

        if (source == null) {
            return value;
        }
        if (source.value != null) {
            value = source.value;
        } else {
            if (source.origin == null) { //Empty Value allowed
                return "";
            }
            String origin = null;

            // Origins without a case here, including unknown, leave origin null and so resolve to
            // null. The get_region and error cases also pass the source's field to the provider.
            switch (source.origin) {
                case xiti_s2:
                    origin = XitiSource.getXitiS2(this, config);
                    break;
                case xiti_category_level_1:
                    origin = XitiSource.getXitiCategoryLevel1(this, config);
                    break;
                case xiti_category_level_2:
                    origin = XitiSource.getXitiCategoryLevel2(this, config);
                    break;
                case category_level_1:
                    origin = MainTagProvider.getCategoryLevel1(eventMessage);
                    break;
                case category_level_2:
                    origin = MainTagProvider.getCategoryLevel2(eventMessage);
                    break;
                case search_term:
                    origin = MainTagProvider.getSearchTerm(eventMessage);
                    break;
                case private_company:
                    origin = MainTagProvider.getPrivateCompany(eventMessage);
                    break;
                case category:
                    origin = MainTagProvider.getCategory(eventMessage);
                    break;
                case get_region:
                    origin = MainTagProvider.getRegionLevel(eventMessage, source.field);
                    break;
                case zero_result_search:
                    origin = MainTagProvider.getZeroResultSearch(eventMessage);
                    break;
                case page_number:
                    origin = MainTagProvider.getSearchPageNumber(eventMessage);
                    break;
                case ad_id:
                    origin = MainTagProvider.getAdId(eventMessage);
                    break;
                case type_buy_sell:
                    origin = MainTagProvider.getAdType(eventMessage);
                    break;
                case ad_title:
                    origin = MainTagProvider.getAdTitle(eventMessage);
                    break;
                case error:
                    origin = MainTagProvider.getErrorCode(eventMessage, source.field);
                    break;
                case static_page:
                    origin = MainTagProvider.getStaticPage(eventMessage);
                    break;
            }

            if (origin != null) {
                value = source.prefix + origin;
            }
        }

        return value;
    }

}
