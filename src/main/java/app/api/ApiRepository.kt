/*
 * Turns each HTTP call made through ApiInterface into a result object for the caller. Each suspend
 * method forwards its arguments, often reordered so the token comes first, awaits the response and
 * maps it: a successful status with a non-null body becomes SuccessResult, anything else an
 * ErrorResult. Only login reads the error body, and only for status 400. The class holds no state
 * of its own between calls beyond the injected interface.
 */
package app.api

import com.google.gson.Gson

import com.nordatec.ssc.model.login.LoginRequest
import com.nordatec.ssc.model.login.LoginResponse

import service.ApiInterface

import okhttp3.MultipartBody
import okhttp3.RequestBody

import result.ErrorResult
import result.SuccessResult

/**
 * Wraps each ApiInterface call. Every method returns Any: either a SuccessResult holding the
 * response body or an ErrorResult holding a message, so callers must check the type. Exceptions
 * thrown by apiInterface are not caught here and reach the caller.
 */
class ApiRepository(
    val apiInterface: ApiInterface
) {

    suspend fun login(loginRequest: LoginRequest): Any {
        val response = apiInterface.login(loginRequest);

        // A 2xx status with a null body, such as an empty 204, fails this test and falls through.
        // For login, a 200 with no body therefore ends in the generic message, not the 400 branch.
        if (response.isSuccessful && response.body() != null) {
            return SuccessResult(response.body());
        } else if (response.code() == 400) {
            // A bad request carries a LoginResponse in its error body with the message to show
            return ErrorResult(Gson().fromJson(response.errorBody()!!.charStream(), LoginResponse::class.java).error);
        } else {
            // The capitalisation here differs from the other methods' "Something went wrong", so
            // code that compares message text must allow for both forms.
            return ErrorResult("Something Went Wrong");
        }
    }

    suspend fun fetchCaptcha(sessId: String, appTypeId: String): Any {
        // ApiInterface takes appTypeId before sessId. Both are Strings, so swapping them still
        // compiles and sends the wrong values.
        val response = apiInterface.getCaptcha(appTypeId, sessId);
        if (response.isSuccessful && response.body() != null) {
            return SuccessResult(response.body());
        } else {
            return ErrorResult("Something went wrong");
        }
    }


    /**
     * counceId is sent third, after token and sessId. The repository's parameter order and the
     * interface's differ, so check each call against ApiInterface when changing either.
     */
    suspend fun fetchDetails(sessId: String, counceId: String, token: String): Any {
        val response = apiInterface.getDetails(token, sessId, counceId);
        if (response.isSuccessful && response.body() != null) {
            return SuccessResult(response.body());
        } else {
            // Unlike login, this path drops the status code and error body, so a 400, 401 or 500
            // all reach the caller as the same message.
            return ErrorResult("Something went wrong");
        }
    }

    /**
     * data is a plain String here rather than a RequestBody, so any encoding of the profile fields
     * is the caller's job.
     */
    suspend fun updateProfile(sessId: String, data: String, token: String): Any {
        val response = apiInterface.updateProfile(token, sessId, data);
        if (response.isSuccessful && response.body() != null) {
            return SuccessResult(response.body());
        } else {
            return ErrorResult("Something went wrong");
        }
    }

    /**
     * checkSession, like fetchCaptcha, puts appTypeId before sessId in the interface call.
     */
    suspend fun checkSession(sessId: String, appTypeId: String): Any {
        val response = apiInterface.checkSession(appTypeId, sessId);
        if (response.isSuccessful && response.body() != null) {
            return SuccessResult(response.body());
        } else {
            return ErrorResult("Something went wrong");
        }
    }

    suspend fun fetchStatus(sessId: String, token: String): Any {
        val response = apiInterface.getStatus(token, sessId);
        if (response.isSuccessful && response.body() != null) {
            return SuccessResult(response.body());
        } else {
            return ErrorResult("Something went wrong");
        }
    }


    /**
     * courseStatus and otp are forwarded unchanged as the last two arguments, while council moves
     * to second place, ahead of sessionId.
     */
    suspend fun submitForm(sessionId: String, formId: String, token: String, council: String, courseStatus: Boolean, otp: Boolean): Any {
        val response = apiInterface.submitForm(token, council, sessionId, formId, courseStatus, otp);
        if (response.isSuccessful && response.body() != null) {
            return SuccessResult(response.body());
        } else {
            return ErrorResult("Something went wrong");
        }
    }

    suspend fun fetchRecords(sessId: String, councilId: String, token: String): Any {
        val response = apiInterface.getRecords(token, sessId, councilId);
        if (response.isSuccessful && response.body() != null) {
            return SuccessResult(response.body());
        } else {
            return ErrorResult("Something went wrong");
        }
    }



    suspend fun sendRequest(sessId: String, councId: String, token: String, data: RequestBody): Any {
        val response = apiInterface.sendRequest(token, councId, sessId, data);
        if (response.isSuccessful && response.body() != null) {
            return SuccessResult(response.body());
        } else {
            return ErrorResult("Something went wrong");
        }
    }

    /**
     * token1 is passed first and token third, between councId and sessId. Swapping the two Strings
     * at a call site still compiles and sends them in each other's place.
     */
    suspend fun uploadFile(sessId: String, councId: String, token: String, token1: String, checkBool: Boolean, data: RequestBody): Any {
        val response = apiInterface.uploadFile(token1, councId, token, sessId, checkBool, data);
        if (response.isSuccessful && response.body() != null) {
            return SuccessResult(response.body());
        } else {
            return ErrorResult("Something went wrong");
        }
    }



    /**
     * Unlike the other methods, sessId and token arrive already wrapped as RequestBody parts and
     * keep their order, so callers build these multipart fields themselves.
     */
    suspend fun uploadDocument(image: MultipartBody.Part, sessId: RequestBody, token: RequestBody): Any {
        val response = apiInterface.uploadDocument(image, sessId, token);
        if (response.isSuccessful && response.body() != null) {
            return SuccessResult(response.body());
        } else {
            return ErrorResult("Something went wrong");
        }
    }

    /**
     * deleteItem and replaceItem share sendRequest's argument layout: token, councId, sessId, then
     * the body.
     */
    suspend fun deleteItem(sessId: String, councId: String, token: String, data: RequestBody): Any {
        val response = apiInterface.deleteItem(token, councId, sessId, data);
        if (response.isSuccessful && response.body() != null) {
            return SuccessResult(response.body());
        } else {
            return ErrorResult("Something went wrong");
        }
    }

    suspend fun replaceItem(sessId: String, councId: String, token: String, data: RequestBody): Any {
        val response = apiInterface.replaceItem(token, councId, sessId, data);
        if (response.isSuccessful && response.body() != null) {
            return SuccessResult(response.body());
        } else {
            return ErrorResult("Something went wrong");
        }
    }
}
