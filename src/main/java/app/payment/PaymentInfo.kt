/*
 * The payment a gift panel is showing; the panel has none to show (its getter answers null).
 */
package app.payment

class PaymentInfo
