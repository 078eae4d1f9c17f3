package com.oblera.formbuilder.entities

/**
 * Names the form a FormRepository loads.
 */
interface FormIdentifier
