/*
 * Gson model of the invoice data, used both in the saving body and in the answers; Gson fills and
 * writes the private fields under the snake_case keys, and the getters and setters only read and
 * replace them. Every field but status is text.
 */
package mx.dorlenor.android.payments.library.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The account's invoice (billing) data; answers also carry whether it was saved.
 */
public class InvoiceEntity {

    @SerializedName("name")
    private String name;
    @SerializedName("city")
    private String city;
    @SerializedName("email")
    private String email;
    /**
     * The exterior and interior numbers are text, so values with letters or leading zeros keep
     * their form.
     */
    @SerializedName("exterior_number")
    private String exteriorNumber;
    @SerializedName("interior_number")
    private String interiorNumber;
    @SerializedName("municipality")
    private String municipality;
    /**
     * The country code is text, so it is kept exactly as sent.
     */
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("phone")
    private String phone;
    /**
     * rfc and cfdi are held and sent as given; nothing here checks their format.
     */
    @SerializedName("rfc")
    private String rfc;
    @SerializedName("state")
    private String state;
    @SerializedName("street")
    private String street;
    @SerializedName("suburb")
    private String suburb;
    @SerializedName("taxes_person_type")
    private String taxesPersonType;
    /**
     * The zip is text too, so a leading zero survives the round trip: "01000" stays "01000".
     */
    @SerializedName("zip")
    private String zip;
    @SerializedName("cfdi")
    private String cfdi;
    /**
     * Boxed Boolean: null when absent, as in a body being sent; unless the Gson instance is set to
     * write nulls, an unset status is left out of the JSON.
     */
    @SerializedName("status")
    private Boolean status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getExteriorNumber() {
        return exteriorNumber;
    }

    public void setExteriorNumber(String exteriorNumber) {
        this.exteriorNumber = exteriorNumber;
    }

    public String getInteriorNumber() {
        return interiorNumber;
    }

    public void setInteriorNumber(String interiorNumber) {
        this.interiorNumber = interiorNumber;
    }

    public String getMunicipality() {
        return municipality;
    }

    public void setMunicipality(String municipality) {
        this.municipality = municipality;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRfc() {
        return rfc;
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public String getTaxesPersonType() {
        return taxesPersonType;
    }

    public void setTaxesPersonType(String taxesPersonType) {
        this.taxesPersonType = taxesPersonType;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCfdi() {
        return cfdi;
    }

    public void setCfdi(String cfdi) {
        this.cfdi = cfdi;
    }

    /**
     * Callers must check for null, because unboxing a null status throws.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
