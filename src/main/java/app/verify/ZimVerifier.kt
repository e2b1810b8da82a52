/*
 * Runs a face verification for a server-issued certifyId through the ZIM face SDK and reports it as
 * a YOIdentityResult: pass, fail, or an exception carrying the SDK's code.
 */
package app.verify

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.alipay.face.api.ZIMResponse
import com.dravorio.yologinbase.bean.YOIdentityResult

object ZimVerifier {
    @JvmStatic
    fun initialize(context: Context) {
        ZIMFacade.install(context)
    }

    @JvmStatic
    fun verify(context: Context, certifyId: String): LiveData<YOIdentityResult> {
        val result = MutableLiveData<YOIdentityResult>()
        ZIMFacadeBuilder.create(context).verify(certifyId, true) { response ->
            val identity = when (response.code) {
                ZIMResponse.CODE_SUCCESS -> YOIdentityResult.AUDIT_PASS
                ZIMResponse.CODE_FAIL -> YOIdentityResult.AUDIT_FAIL
                else -> YOIdentityResult.AUDIT_EXCEPTION
            }
            identity.errorCode = response.code
            result.postValue(identity)
            true
        }
        return result
    }
}
