/*
 * Fetches a patient's or a pro's image gallery from the chat API and turns each item into an image
 * URL built from its messageId. Both public methods take the same path: a successful response
 * becomes Resource.Success, while a non-success response or any thrown exception becomes
 * Resource.Error carrying its message, so only coroutine cancellation reaches the caller.
 */
package com.norrorex.kit.features.feature_images.data

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi
import com.norrorex.core.datasource.remote.api.models.ImageGalleryRemoteModel
import com.norrorex.core.datasource.remote.model.Resource
import com.norrorex.core.ServerSetting
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

@Singleton
class ImagesRepository @Inject constructor(
    @Named("coreProChatApi") private val norrorexProChatApi: NorrorexProChatApi
) {

    /**
     * A null list, as when the body or its data is missing, gives an empty list; otherwise each
     * messageId is appended to the endpoint and passed through ServerSetting.url, keeping the
     * input order.
     */
    private fun mapUrls(imagesRemoteModel: List<ImageGalleryRemoteModel>?): List<String> {
        return imagesRemoteModel?.map { ServerSetting.url("https://chat-server.app.example/getimage?id=" + it.messageId) } ?: emptyList()
    }

    suspend fun getPatientImages(hash: String): Resource<List<String>> {
        return try {
            val response = norrorexProChatApi.getPatientImages(hash)
            if (response.isSuccessful) {
                Resource.Success(mapUrls(response.body()?.data))
            } else {
                Resource.Error(message = response.message())
            }
        } catch (e: HttpException) {
            Resource.Error(
                message = e.message
            )
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation still propagates instead of becoming an error
            // result.
            if (e is CancellationException) throw e
            Resource.Error(
                message = e.message
            )
        }
    }

    suspend fun getProImages(hash: String): Resource<List<String>> {
        return try {
            val response = norrorexProChatApi.getProImages(hash)
            if (response.isSuccessful) {
                Resource.Success(mapUrls(response.body()?.data))
            } else {
                Resource.Error(message = response.message())
            }
        } catch (e: HttpException) {
            Resource.Error(
                message = e.message
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Resource.Error(
                message = e.message
            )
        }
    }

}

private const val PATH = "getimage?id="
