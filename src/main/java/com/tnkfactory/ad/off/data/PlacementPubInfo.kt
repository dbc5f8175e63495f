/*
 * Holds five String values for a placement; data class equality compares all five.
 */
package com.tnkfactory.ad.off.data

data class PlacementPubInfo(val title: String, val more_lbl: String, val cust_data: String, val ctype_surl: String, val pnt_unit: String)
