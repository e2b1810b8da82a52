/*
 * Posted on the EventBus when a payment started from a web page has finished, paid or not.
 */
package event

class PayFinishEvent
