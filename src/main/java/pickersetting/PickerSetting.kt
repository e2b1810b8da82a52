/*
 * Settings a WheelPicker may be built with; the picker takes none yet (its builder passes null).
 */
package pickersetting

interface PickerSetting
