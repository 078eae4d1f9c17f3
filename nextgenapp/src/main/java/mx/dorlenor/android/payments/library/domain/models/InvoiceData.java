/*
 * Mutable holder of an account's billing data: string fields, each with a plain getter and setter,
 * none of them validated or normalized. A field that was never set reads as null, and the class
 * makes no checks of its own, so whoever fills or sends it must enforce any required fields.
 */
package mx.dorlenor.android.payments.library.domain.models;

/**
 * The account's invoice (billing) data.
 */
public class InvoiceData {

    private String name;
    private String city;
    private String email;
    /**
     * Address parts are kept apart and as text, so a zip such as "01000" keeps its leading zero.
     */
    private String exteriorNumber;
    private String interiorNumber;
    private String municipality;
    /**
     * Country code and phone are separate strings; nothing here joins or formats them.
     */
    private String countryCode;
    private String phone;
    /**
     * Stored as given, with no length or format check.
     */
    private String rfc;
    private String state;
    private String street;
    private String suburb;
    /**
     * Free text; no set of allowed values is enforced here.
     */
    private String taxPersonType;
    private String zip;
    /**
     * Plain string as well; whatever the caller stores comes back unchanged.
     */
    private String cfdi;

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

    public String getTaxPersonType() {
        return taxPersonType;
    }

    public void setTaxPersonType(String taxPersonType) {
        this.taxPersonType = taxPersonType;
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
}
