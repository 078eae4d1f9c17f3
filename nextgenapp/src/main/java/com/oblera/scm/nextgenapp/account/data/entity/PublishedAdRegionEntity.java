/*
 * Declares a type with no fields or methods, so an instance carries no data.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

public class PublishedAdRegionEntity {
}
