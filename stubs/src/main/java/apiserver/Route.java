/*
 * Stand-in of the app's API server (README, "The API server stand-in"): one endpoint's answer. It gives the
 * answer's data (an object Gson turns into JSON, ApiServer wraps it as {"code":0,"msg":"ok","data":...}), or
 * throws ApiServer.Failure for the app's error shape.
 */
package apiserver;

public interface Route {
    Object answer(Call call) throws Exception;
}
