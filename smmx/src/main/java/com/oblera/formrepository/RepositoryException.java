package com.oblera.formrepository;

/**
 * A data source has no usable form.
 */
public class RepositoryException extends Exception {
}
