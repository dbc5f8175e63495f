/*
 * Holds an invoice number together with its tracking URL as one value.
 */
package app.model

data class InvoiceInfo(val number: String, val trackingUrl: String)
