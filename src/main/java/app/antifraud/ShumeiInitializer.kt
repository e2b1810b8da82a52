/*
 * Configures and starts the SmAntiFraud SDK. It fills one SmOption with organization, app id,
 * public key, area and two endpoint URLs on the same host, then passes it with the given context
 * to SmAntiFraud.create.
 */
package app.antifraud

import android.content.Context
import app.log.AppLog
import com.ishumei.smantifraud.SmAntiFraud

internal object ShumeiInitializer {
    /**
     * Every call builds a new option and calls create again. The object keeps no state between
     * calls, so callers decide how often this runs.
     */
    fun initialize(context: Context) {
        AppLog.logVerboseNoTag("IShumeiSDKInitUtil start")
        val option = SmAntiFraud.SmOption()
        option.organization = "YOUR_SHUMEI_ORGANIZATION"
        option.appId = "default"
        option.publicKey =
            "MIIDLzCCAhegAwIBAgIBMDANBgkqhkiG9w0BAQUFADAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wHhcNMjQwNzEyMDkzMDA4WhcNNDQwNzA3MDkzMDA4WjAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCgar6lLVLIpLiF5oZ36a6sZMQxxIGEWwbl/AixIal0kfiVPewV9rBo6UjFmu9Zgt4KmJykBF8uRp9T/X+EinvyPqye4cAIXJbjPX0eUilu8y2qN8uzf+QwDYHINofiTVx15tKlccsJtA67fDcaHnm5elCg6V1SNtQ/xrwUdNQdw4hQzWpFUNRK8c6m81s1QCFoi0TZuu03fkr844x1OFfFRyZJJ7XTVR4nrpiuCaWQHUJ3/+SAcs4jaE5tdy8x5ssEf4YHPFGhWoMXnsAtptxQEMxmNRNqFEguB7d4GQFQvofoQ96K6tI0uDfo4bv6tKeJiiELe/FrrdYwu7OtlbiPAgMBAAGjUDBOMB0GA1UdDgQWBBRPKQUTxzd1gc1TI3fvLknOsbDOxDAfBgNVHSMEGDAWgBRPKQUTxzd1gc1TI3fvLknOsbDOxDAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQBerAw0kM/sOL66/b/b0jSH/l8l2Ux7BxaTSgrBOyxou74DXTLDiKuLLAkL0XVJG2wwALiMwL7SbpAGoESJPbQ5yDLZC+eu5xCmMItfMt6FcFwYYERyqB/PbMHVeUx7Ak3FpxJ6h2Y32y+Wyp8GLwp6A1WmaFArHmSadE1wobC6CgBrYPgAs55RwJMv50U3HdJvtXXkdv1F4Osx8l3WSLBgBf9agxwrtBtc1OVP/wPG7DSpOOkTVJWdmEGYhxsVZhl/HzjywFVAiMsdBVpZ5Gul7Nq9sM4AmMTpNg+IrRtsh02gxhVOlGcQcpOFXoanqfuTq5SMdCT6WZV7ETOjG8RC"
        option.setArea("bj")
        // The device-profile and cloud-config URLs are formed by appending two different paths to
        // the same host string.
        option.setUrl("https://fp-sa-it-acc.fengkongcloud.com" + "/deviceprofile/v4")
        option.setConfUrl("https://fp-sa-it-acc.fengkongcloud.com" + "/v3/cloudconf")
        SmAntiFraud.create(context, option)
    }
}
