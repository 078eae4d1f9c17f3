/*
 * Declares no fields, so Gson ignores every key when mapping into it.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

public class PublishedAdAreaEntity {
}
