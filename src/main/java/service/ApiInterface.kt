package service

import com.nordatec.ssc.model.applicationDetails.uploadedDocuments.ApplicationDocUploaded
import com.nordatec.ssc.model.applicationDetails.uploadedDocuments.ApplicationDocUploads
import com.nordatec.ssc.model.applicationDetails.userProfile.UserProfileResponse
import com.nordatec.ssc.model.login.LoginRequest
import com.nordatec.ssc.model.login.LoginResponse
import com.nordatec.ssc.model.userApplications.UserApplicationResponse
import com.nordatec.ssc.model.userdetails.UserDetailsResponse
import com.nordatec.ssc.model.validateUserImage.ValidateImageResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The portal's calls, relative to its base address. Each token goes in the Authorization header,
 * with or without a "Bearer " prefix; ids are the user id ("otr") or the associated application
 * (post) id, and notificationId is the application's Doc.notificationId. Retrofit takes no @Path
 * after a @Query, so where the argument order puts the id after a query it is a query too.
 */
interface ApiInterface {

    @POST("auth/login")
    suspend fun login(@Body loginRequest: LoginRequest): Response<LoginResponse>

    // The user's applications
    @GET("users/{userId}/applications")
    suspend fun getCaptcha(@Header("Authorization") token: String, @Path("userId") userId: String): Response<UserApplicationResponse>

    @GET("applications/{id}")
    suspend fun getDetails(@Header("Authorization") token: String, @Path("id") id: String, @Query("notificationId") notificationId: String): Response<ApplicationDocUploads>

    @PUT("applications/{id}/profile")
    suspend fun updateProfile(@Header("Authorization") token: String, @Path("id") id: String, @Body data: String): Response<ApplicationDocUploaded>

    // The user's details
    @GET("users/{userId}/details")
    suspend fun checkSession(@Header("Authorization") token: String, @Path("userId") userId: String): Response<UserDetailsResponse>

    // The user's profile photo
    @GET("users/{userId}/photo")
    suspend fun getStatus(@Header("Authorization") token: String, @Path("userId") userId: String): Response<UserProfileResponse>

    @POST("forms")
    suspend fun submitForm(@Header("Authorization") token: String, @Query("notificationId") notificationId: String, @Query("id") id: String,
                           @Query("formId") formId: String, @Query("courseStatus") courseStatus: Boolean, @Query("otp") otp: Boolean): Response<ApplicationDocUploaded>

    // The uploaded photo and signature
    @GET("applications/{id}/documents")
    suspend fun getRecords(@Header("Authorization") token: String, @Path("id") id: String, @Query("notificationId") notificationId: String): Response<ApplicationDocUploaded>

    // First photo upload; the body is the picture
    @POST("photos")
    suspend fun sendRequest(@Header("Authorization") token: String, @Query("notificationId") notificationId: String, @Query("id") id: String,
                            @Body data: RequestBody): Response<ValidateImageResponse>

    // Re-apply: a new photo in place of image
    @PUT("photos")
    suspend fun uploadFile(@Header("Authorization") token: String, @Query("notificationId") notificationId: String, @Query("image") image: String,
                           @Query("id") id: String, @Query("reApply") reApply: Boolean, @Body data: RequestBody): Response<ValidateImageResponse>

    @Multipart
    @POST("documents")
    suspend fun uploadDocument(@Part image: MultipartBody.Part, @Part("id") id: RequestBody, @Part("token") token: RequestBody): Response<ValidateImageResponse>

    @HTTP(method = "DELETE", path = "photos", hasBody = true)
    suspend fun deleteItem(@Header("Authorization") token: String, @Query("notificationId") notificationId: String, @Query("id") id: String,
                           @Body data: RequestBody): Response<ValidateImageResponse>

    @PATCH("photos")
    suspend fun replaceItem(@Header("Authorization") token: String, @Query("notificationId") notificationId: String, @Query("id") id: String,
                            @Body data: RequestBody): Response<ValidateImageResponse>
}
