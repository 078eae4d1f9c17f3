/*
 * Supplies the server-shaped form JSON and the helpers the tests use to turn it into a mapped
 * Form. resourceOf parses JSON into a FormResourceDto. loadForm hands that DTO to
 * FormHandlerRepository through a one-off FormDataSource, then blocks on the Single so tests get a
 * plain Form back. The fixture covers every field type the mapper tests check. Its rules chain
 * across fields: model depends on brand, which depends on category.
 */
package com.oblera.formrepository

import com.google.gson.Gson
import com.oblera.formbuilder.entities.EmptyFormIdentifier
import com.oblera.formbuilder.entities.Form
import com.oblera.formrepository.entities.FormResourceDto
import com.oblera.formrepository.form.FormDataSource
import com.oblera.formrepository.form.FormHandlerRepository
import io.reactivex.rxjava3.core.Single

/** A three-page ad form as the server sends it: rules show and fill "brand" from "category". */
const val STEP_FORM = """{"id": "res-1", "form": {"id": "insert", "type": "step", "label": "Publish", "actionLabel": "Publish",
 "fields": [
  {"id": "page1", "type": "fieldset", "display": "step", "label": "Category", "fields": [
    {"id": "category", "type": "picker", "display": "dropdown", "label": "Category", "required": true,
     "datalist": [{"value": "1", "text": "Cars"}, {"value": "2", "text": "Homes"}],
     "constraints": [{"type": "notnull", "message": "Pick one"}]},
    {"id": "brand", "type": "picker", "display": "dropdown", "label": "Brand", "hidden": true}]},
  {"id": "page2", "type": "fieldset", "display": "step", "label": "Details", "fields": [
    {"id": "title", "type": "text", "display": "text", "label": "Title", "required": true,
     "constraints": [{"type": "NOTNULL", "message": "Required"}, {"type": "MINLENGTH", "value": "3", "message": "Too short"}]},
    {"id": "price", "type": "numeric", "display": "text", "label": "Price", "value": "1234 EUR",
     "constraints": [{"type": "MAX", "value": "5000", "message": "Too high"}]},
    {"id": "model", "type": "text", "display": "text", "label": "Model"}]},
  {"id": "page3", "type": "fieldset", "display": "step", "label": "Photos", "fields": [
    {"id": "images", "type": "images", "display": "grid", "label": "Photos", "value": ["a.jpg", "b.jpg"],
     "constraints": [{"type": "maxsize", "value": "6"}]},
    {"id": "location", "type": "map", "display": "map", "label": "Where", "value": "19.4,-99.1,Home"},
    {"id": "extras", "type": "multipicker", "display": "button", "label": "Extras", "value": "ac, gps",
     "datalist": [{"value": "ac", "text": "AC"}, {"value": "gps", "text": "GPS"}]},
    {"id": "sale", "type": "switch", "display": "switch", "label": "Sale", "value": true},
    {"id": "size", "type": "range", "display": "dropdown", "label": "Size", "value": "1,3",
     "datalist": [{"value": "1", "text": "1"}, {"value": "3", "text": "3"}]}]}],
 "rules": {
  "brand": [
    {"when": [{"id": "category", "operator": "EQUALS", "value": ["1"]}],
     "then": {"data": {"hidden": false, "datalist": [{"value": "vw", "text": "VW"}]}}},
    {"when": [{"id": "category", "operator": "NEQUALS", "value": ["1"]}],
     "then": {"data": {"hidden": true, "value": ""}}}],
  "model": [
    {"when": [{"id": "brand", "operator": "EQUALS", "value": ["vw"]}], "then": {"data": {"value": "Golf"}}}],
  "size": [
    {"when": [{"id": "category", "operator": "CHANGED", "value": []}], "then": {"data": {}, "remote": true}}]}}}"""

/**
 * Only parses with Gson into the DTO. Checks such as unknown operators or duplicate ids happen
 * later, in FormMapper, which the mapper test calls on this result directly. Malformed JSON makes
 * Gson throw here instead.
 */
fun resourceOf(json: String): FormResourceDto = Gson().fromJson(json, FormResourceDto::class.java)

/** Loads the form through the repository chain the app uses, with one source answering json. */
fun loadForm(json: String = STEP_FORM): Form = FormHandlerRepository(object : FormDataSource {
    // The key is ignored, so EmptyFormIdentifier or any other identifier gets the same resource,
    // and json is parsed again on every getForm call.
    override fun getForm(key: com.oblera.formbuilder.entities.FormIdentifier) = Single.just(resourceOf(json))
    // Keeps nothing it is given, so no state carries over from one load to the next.
    override fun populate(value: FormResourceDto) {}
}).getForm(EmptyFormIdentifier).blockingGet()
