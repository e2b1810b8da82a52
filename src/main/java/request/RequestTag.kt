/*
 * Tags a voice call SDK request, so it can be told apart in OkHttp.
 */
package request

class RequestTag
