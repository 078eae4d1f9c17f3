/*
 * Copies invoice details field by field between the domain InvoiceData and the data-layer
 * InvoiceEntity, in both directions. Both methods set the same fifteen fields. As a result, map
 * followed by reverseMap gives an InvoiceData whose fifteen fields equal those of the original.
 * One shared instance is created lazily through getInstance.
 */
package mx.dorlenor.android.payments.library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.android.payments.library.data.entity.InvoiceEntity;
import mx.dorlenor.android.payments.library.domain.models.InvoiceData;

public class InvoiceDataResponseToInvoiceDataMapper extends Mapper<InvoiceData, InvoiceEntity> {

    private static InvoiceDataResponseToInvoiceDataMapper INSTANCE;

    public static InvoiceDataResponseToInvoiceDataMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new InvoiceDataResponseToInvoiceDataMapper();
        }
        return INSTANCE;
    }

    /**
     * Builds a new InvoiceEntity on each call. dto must be non-null, because its getters are
     * called without a check.
     */
    @Override
    public InvoiceEntity map(InvoiceData dto) {
        InvoiceEntity invoiceResponse = new InvoiceEntity();
        invoiceResponse.setCity(dto.getCity());
        invoiceResponse.setCountryCode(dto.getCountryCode());
        invoiceResponse.setEmail(dto.getEmail());
        invoiceResponse.setExteriorNumber(dto.getExteriorNumber());
        invoiceResponse.setInteriorNumber(dto.getInteriorNumber());
        invoiceResponse.setMunicipality(dto.getMunicipality());
        invoiceResponse.setName(dto.getName());
        invoiceResponse.setPhone(dto.getPhone());
        invoiceResponse.setRfc(dto.getRfc());
        invoiceResponse.setState(dto.getState());
        invoiceResponse.setStreet(dto.getStreet());
        invoiceResponse.setSuburb(dto.getSuburb());
        // The name differs between the two sides: taxPersonType on the domain model is stored as
        // taxesPersonType on the entity.
        invoiceResponse.setTaxesPersonType(dto.getTaxPersonType());
        invoiceResponse.setZip(dto.getZip());
        invoiceResponse.setCfdi(dto.getCfdi());
        return invoiceResponse;
    }

    /**
     * Mirrors map field for field. A field added to one method must also be added to the other, or
     * the round trip loses it.
     */
    @Override
    public InvoiceData reverseMap(InvoiceEntity entity) {
        InvoiceData invoiceData = new InvoiceData();
        invoiceData.setCity(entity.getCity());
        invoiceData.setCountryCode(entity.getCountryCode());
        invoiceData.setEmail(entity.getEmail());
        invoiceData.setExteriorNumber(entity.getExteriorNumber());
        invoiceData.setInteriorNumber(entity.getInteriorNumber());
        invoiceData.setMunicipality(entity.getMunicipality());
        invoiceData.setName(entity.getName());
        invoiceData.setPhone(entity.getPhone());
        invoiceData.setRfc(entity.getRfc());
        invoiceData.setState(entity.getState());
        invoiceData.setStreet(entity.getStreet());
        invoiceData.setSuburb(entity.getSuburb());
        // Undoes the renaming done in map by reading taxesPersonType back into taxPersonType.
        invoiceData.setTaxPersonType(entity.getTaxesPersonType());
        invoiceData.setZip(entity.getZip());
        invoiceData.setCfdi(entity.getCfdi());
        return invoiceData;
    }
}
