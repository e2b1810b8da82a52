/*
 * Drives a message settings screen with a notification switch that mirrors the system permission,
 * a locally stored sound switch, and two switches whose values live on the server. The binding is
 * assigned in initFsLayout, so that must run before initFsData or onStart touch it. onStart
 * re-reads the permission and stored sound flag every time the screen becomes visible. The two
 * server switches stay disabled until getSwitchConfig succeeds. Each click then sends the new
 * value and locks that switch until the reply, and a failed reply restores the last confirmed
 * value.
 */
package com.dravorio.mine.activity

import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityMsgSetupBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.ToastHelper
import crypto.StringDecoder
import router.ARouterHolder
import app.util.ResponseValidator

@Route(
    path = "/yohome/main/mineMsgSetting"
)
class MsgSetupActivity : BaseYoActivity() {

    private lateinit var binding: ActivityMsgSetupBinding
    private val viewModel: MineViewModel by viewModels()
    /**
     * Last values the server confirmed, used to roll a switch back when an update fails.
     */
    private var systemPull: Boolean = false
    private var interestPull: Boolean = false
    /**
     * True while an update request for that switch is in flight, so a second click cannot send
     * another one.
     */
    private var systemPulling: Boolean = false
    private var interestPulling: Boolean = false
    /**
     * Set only after the first successful config load; clicks before that are ignored.
     */
    private var loaded: Boolean = false
    private var notificationOn: Boolean = true
    private var soundOn: Boolean = true
    override fun initFsData() {
        super.initFsData()
        // Toggling only opens system settings and leaves notificationOn unchanged; onStart later
        // resets the switch to the real permission state. The comparison skips the callback raised
        // when onStart sets isChecked to the same value.
        binding.mSwitchNotification.setOnCheckedChangeListener { compoundButton, b ->
            if (b != notificationOn) openNotificationSettings()
        }
        // onStart assigns soundOn before setting isChecked, so its programmatic change matches
        // soundOn here and is not written back.
        binding.mSwitchSound.setOnCheckedChangeListener { compoundButton, b ->
            if (b != soundOn) {
                soundOn = b
                DataStoreUtils.putData(StringDecoder.decode("", ""), soundOn)
            }
        }
        // Locked until the server config arrives, so the user cannot toggle values that are not
        // yet known.
        binding.mSwitchSystemPull.isEnabled = false
        binding.mSwitchInterestPull.isEnabled = false
        viewModel.getSwitchConfig()
            .observe(this, Observer {
                if(ResponseValidator.instance.isSuccess(it)){
                    // Only the value 1 counts as on; 0, any other number or missing data gives
                    // false.
                    systemPull = it?.data?.systemPullWire == 1
                    interestPull = it?.data?.interestPullWire == 1
                    binding.mSwitchSystemPull.isChecked = systemPull
                    binding.mSwitchInterestPull.isChecked = interestPull
                    binding.mSwitchSystemPull.isEnabled = true
                    binding.mSwitchInterestPull.isEnabled = true
                    loaded = true
                }
            })
        // A click listener fires after the switch has already flipped, so isChecked is the value
        // the user wants.
        binding.mSwitchSystemPull.setOnClickListener {
            if (loaded && !systemPulling){
                systemPulling = true
                binding.mSwitchSystemPull.isEnabled = false
               // A checked switch sends 1 and an unchecked one sends 0.
               val enabled = if (binding.mSwitchSystemPull.isChecked) 1 else 0
                viewModel.setSwitchConfigField(StringDecoder.decode("", ""), enabled)
                    .observe(this, Observer {
                        systemPulling = false
                        binding.mSwitchSystemPull.isEnabled = true
                        if (ResponseValidator.instance.isSuccess(it)){
                            systemPull = enabled == 1
                        }else{
                            // Setting isChecked here raises no click, so the rollback does not
                            // start another request.
                            binding.mSwitchSystemPull.isChecked = systemPull
                            ToastHelper.show(it?.msg ?: StringDecoder.decode("", ""))
                        }

                    })
            }
        }
        // Works the same way as the system switch but keeps its own flags, so both can update at
        // once.
        binding.mSwitchInterestPull.setOnClickListener {
           if (loaded && !interestPulling){
                interestPulling = true
                binding.mSwitchInterestPull.isEnabled = false
               val enabled = if (binding.mSwitchInterestPull.isChecked) 1 else 0
                viewModel.setSwitchConfigField(StringDecoder.decode("", ""), enabled)
                    .observe(this, Observer {
                        interestPulling = false
                        binding.mSwitchInterestPull.isEnabled = true
                        if (ResponseValidator.instance.isSuccess(it)){
                            interestPull = enabled == 1
                        }else{
                            binding.mSwitchInterestPull.isChecked = interestPull
                            ToastHelper.show(it?.msg ?: StringDecoder.decode("", ""))
                        }

                    })
            }
        }
    }

    override fun initFsLayout(): View {
        binding = ActivityMsgSetupBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        ARouterHolder.getInstance().inject(this)
        getMYOTitleLayout()?.setLeftIcon(R.mipmap.fs_black_back_icon)
        getMYOTitleLayout()?.setTitleTextColor(getColor(R.color.black))
        getMYOTitleLayout()?.setTitleTextContent(getString(R.string.mine_msg_set_title))
    }

    override fun onStart() {
        super.onStart()
        // If the user turned notifications on in system settings and came back, this returns true
        // and the switch follows.
        notificationOn = areNotificationsEnabled2()
        binding.mSwitchNotification.isChecked = notificationOn
        DataStoreUtils.putData(StringDecoder.decode("", ""), notificationOn)

        // Reads false when nothing has been stored yet.
        soundOn = DataStoreUtils.readValue(StringDecoder.decode("", ""), false) as Boolean
        binding.mSwitchSound.isChecked = soundOn
    }

    /**
     * Builds an intent for the system notification settings, passing the package name, and on
     * older versions the uid too. NEW_TASK is set so the settings screen opens as its own task.
     */
    fun openNotificationSettings() {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //这种方案适用于 API 26, 即8.0（含8.0）以上可以用
            intent.action = StringDecoder.decode("", "")
            intent.putExtra(StringDecoder.decode("", ""), packageName)
        } else {
            //这种方案适用于 API 26 以下的版本
            intent.action = StringDecoder.decode("", "")
            intent.putExtra(StringDecoder.decode("", ""), packageName)
            intent.putExtra(StringDecoder.decode("", ""), applicationInfo.uid)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Reports whether this app may post notifications, choosing the check by API level.
     */
    fun areNotificationsEnabled2(): Boolean {
        val SDK_INT = Build.VERSION.SDK_INT
        if (SDK_INT >= Build.VERSION_CODES.N) {
            return NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
        } else if (SDK_INT >= Build.VERSION_CODES.O) {
            val mNotificationManager =
                applicationContext.getSystemService(StringDecoder.decode("", "")) as NotificationManager
            return mNotificationManager.areNotificationsEnabled()
        } else {
            // The lowest branch asks AppOpsManager through reflection. Any lookup or invocation
            // failure is printed and treated as disabled.
            val appOps = getSystemService(StringDecoder.decode("", "")) as AppOpsManager
            val appInfo = applicationInfo
            val pkg = applicationContext.packageName
            val uid = appInfo.uid
            try {
                val appOpsClass = Class.forName(AppOpsManager::class.java.name)
                val checkOpNoThrowMethod = appOpsClass.getMethod(
                    StringDecoder.decode("", ""), Integer.TYPE,
                    Integer.TYPE,
                    String::class.java
                )
                val opPostNotificationValue = appOpsClass.getDeclaredField(StringDecoder.decode("", ""))
                // For a static field, Field.get ignores its argument, so this reads the constant's
                // int value.
                val value = opPostNotificationValue.get(Int::class.java) as Int
                val result = checkOpNoThrowMethod.invoke(
                    appOps,
                    value,
                    uid,
                    pkg
                ) as Int
                // Any mode other than MODE_ALLOWED counts as disabled.
                return result == AppOpsManager.MODE_ALLOWED
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    }
}
