/*
 * Posted on the EventBus by WXEntryActivity when a WeChat mini-program payment comes back.
 */
package event

data class PayResultEvent(val isPaySuccess: Boolean)
