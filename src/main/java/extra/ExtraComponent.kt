/*
 * The component slot YOComponentCenter keeps for extra start-up work. The app adds none here, so it
 * runs the base component's steps, which do nothing.
 */
package extra

import component.BaseAppComponent

object ExtraComponent : BaseAppComponent()
