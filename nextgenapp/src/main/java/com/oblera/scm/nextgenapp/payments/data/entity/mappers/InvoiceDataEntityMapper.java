/*
 * Converts between the invoice_response wrapper and the flat domain InvoiceData in both
 * directions, unlike the other mappers, whose reverse returns null. map reads each field through
 * invoiceResponse, and reverseMap creates a new InvoiceEntity and fills it one field at a time.
 * Both methods copy the same fifteen fields, so a field added on one side must be added to both
 * methods, or it is dropped in one direction.
 */
package com.oblera.scm.nextgenapp.payments.data.entity.mappers;

import com.oblera.scm.nextgenapp.payments.data.entity.InvoiceDataEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.InvoiceEntity;
import com.oblera.scm.nextgenapp.payments.domain.model.InvoiceData;

import mx.dorlenor.core_library.mapper.Mapper;

public class InvoiceDataEntityMapper extends Mapper<InvoiceDataEntity, InvoiceData> {

    @Override
    public InvoiceData map(InvoiceDataEntity invoiceDataEntity) {

        // A null invoiceResponse makes the first field read below throw NullPointerException.
        InvoiceData invoiceData = new InvoiceData();
        invoiceData.city = invoiceDataEntity.invoiceResponse.city;
        invoiceData.countryCode = invoiceDataEntity.invoiceResponse.countryCode;
        invoiceData.email = invoiceDataEntity.invoiceResponse.email;
        invoiceData.exteriorNumber = invoiceDataEntity.invoiceResponse.exteriorNumber;
        invoiceData.interiorNumber = invoiceDataEntity.invoiceResponse.interiorNumber;
        invoiceData.municipality = invoiceDataEntity.invoiceResponse.municipality;
        invoiceData.name = invoiceDataEntity.invoiceResponse.name;
        invoiceData.phone = invoiceDataEntity.invoiceResponse.phone;
        invoiceData.rfc = invoiceDataEntity.invoiceResponse.rfc;
        invoiceData.state = invoiceDataEntity.invoiceResponse.state;
        invoiceData.street = invoiceDataEntity.invoiceResponse.street;
        invoiceData.suburb = invoiceDataEntity.invoiceResponse.suburb;
        // The only renamed field: taxesPersonType on the entity becomes taxPersonType on the
        // model.
        invoiceData.taxPersonType = invoiceDataEntity.invoiceResponse.taxesPersonType;
        invoiceData.zip = invoiceDataEntity.invoiceResponse.zip;
        invoiceData.cfdi = invoiceDataEntity.invoiceResponse.cfdi;
        return invoiceData;

    }

    @Override
    public InvoiceDataEntity reverseMap(InvoiceData invoiceData) {
        InvoiceDataEntity invoiceDataEntity = new InvoiceDataEntity();
        // The wrapper needs a new InvoiceEntity before any field is set, or each assignment below
        // would dereference null.
        invoiceDataEntity.invoiceResponse = new InvoiceEntity();
        // The order differs from map, but the same fields are covered; the result serializes under
        // invoice_response, not invoice_request.
        invoiceDataEntity.invoiceResponse.city = invoiceData.city;
        invoiceDataEntity.invoiceResponse.name = invoiceData.name;
        invoiceDataEntity.invoiceResponse.email = invoiceData.email;
        invoiceDataEntity.invoiceResponse.exteriorNumber = invoiceData.exteriorNumber;
        invoiceDataEntity.invoiceResponse.interiorNumber = invoiceData.interiorNumber;
        invoiceDataEntity.invoiceResponse.municipality = invoiceData.municipality;
        invoiceDataEntity.invoiceResponse.countryCode = invoiceData.countryCode;
        invoiceDataEntity.invoiceResponse.phone = invoiceData.phone;
        invoiceDataEntity.invoiceResponse.rfc = invoiceData.rfc;
        invoiceDataEntity.invoiceResponse.state = invoiceData.state;
        invoiceDataEntity.invoiceResponse.street = invoiceData.street;
        invoiceDataEntity.invoiceResponse.suburb = invoiceData.suburb;
        invoiceDataEntity.invoiceResponse.taxesPersonType = invoiceData.taxPersonType;
        invoiceDataEntity.invoiceResponse.zip = invoiceData.zip;
        invoiceDataEntity.invoiceResponse.cfdi = invoiceData.cfdi;

        return invoiceDataEntity;
    }
}
