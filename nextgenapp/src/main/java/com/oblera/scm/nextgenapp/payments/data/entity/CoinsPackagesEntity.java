/*
 * Wraps the list of coins packages found under the JSON key packages.
 */
package com.oblera.scm.nextgenapp.payments.data.entity;

import java.util.ArrayList;

public class CoinsPackagesEntity {

    public ArrayList<CoinsPackageEntity> packages;


}
