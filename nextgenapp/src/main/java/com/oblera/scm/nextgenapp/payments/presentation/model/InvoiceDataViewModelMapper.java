/*
 * Converts invoice details between the form-side InvoiceDataViewModel and the domain InvoiceData
 * by copying the same fifteen string fields in each direction. Unlike BalanceMapper or
 * TransactionMapper, here map goes from view model to domain and reverseMap goes back, following
 * the type order Mapper<InvoiceDataViewModel, InvoiceData>.
 */
package com.oblera.scm.nextgenapp.payments.presentation.model;

import com.oblera.scm.nextgenapp.payments.domain.model.InvoiceData;

import mx.dorlenor.core_library.mapper.Mapper;

public class InvoiceDataViewModelMapper extends Mapper<InvoiceDataViewModel, InvoiceData> {

  @Override public InvoiceData map(InvoiceDataViewModel from) {
    // The argument must be non-null. Field references are copied as they are, so null fields stay
    // null.
    InvoiceData invoiceData = new InvoiceData();
    invoiceData.city = from.city;
    invoiceData.countryCode = from.countryCode;
    invoiceData.email = from.email;
    invoiceData.exteriorNumber = from.exteriorNumber;
    invoiceData.interiorNumber = from.interiorNumber;
    invoiceData.municipality = from.municipality;
    invoiceData.name = from.name;
    invoiceData.phone = from.phone;
    invoiceData.rfc = from.rfc;
    invoiceData.state = from.state;
    invoiceData.street = from.street;
    invoiceData.suburb = from.suburb;
    invoiceData.taxPersonType = from.taxPersonType;
    invoiceData.zip = from.zip;
    invoiceData.cfdi = from.cfdi;

    return invoiceData;
  }

  @Override public InvoiceDataViewModel reverseMap(InvoiceData to) {
    // Copies the same fields as map, so a round trip keeps all fifteen values. Adding a field
    // means editing both methods.
    InvoiceDataViewModel invoiceDataViewModel = new InvoiceDataViewModel();
    invoiceDataViewModel.city = to.city;
    invoiceDataViewModel.countryCode = to.countryCode;
    invoiceDataViewModel.email = to.email;
    invoiceDataViewModel.exteriorNumber = to.exteriorNumber;
    invoiceDataViewModel.interiorNumber = to.interiorNumber;
    invoiceDataViewModel.municipality = to.municipality;
    invoiceDataViewModel.name = to.name;
    invoiceDataViewModel.phone = to.phone;
    invoiceDataViewModel.rfc = to.rfc;
    invoiceDataViewModel.state = to.state;
    invoiceDataViewModel.street = to.street;
    invoiceDataViewModel.suburb = to.suburb;
    invoiceDataViewModel.taxPersonType = to.taxPersonType;
    invoiceDataViewModel.zip = to.zip;
    invoiceDataViewModel.cfdi = to.cfdi;
    return invoiceDataViewModel;
  }
}
