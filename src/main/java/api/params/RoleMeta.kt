/*
 * Role metadata an assistant may be created with; AssistantParams sends it as it is.
 */
package api.params

class RoleMeta
