/*
 * Tracks one image through picking, upload and removal. localPath points at the picked file, id at
 * the uploaded copy and urlPath at the address it is shown from. A private status records which
 * step the image is at. The starting status comes from presentationUrl: an empty one gives
 * NOT_UPLOADED, any other gives UPLOADED. A container built with server urls therefore counts as
 * already uploaded.
 */
package com.oblera.formbuilder.entities

import com.google.gson.annotations.SerializedName

/**
 * One image of an ImageField: the picked file (localPath), the server's url of it once uploaded
 * (validUrl, the id sent back) and the url it is shown from. Equality is identity, so the state
 * can change while the container sits in the field's set.
 */
class ImageContainer(
    validUrl: String = "",
    @SerializedName("localPath") var localPath: String = "",
    presentationUrl: String = ""
) {
    @SerializedName("id")
    var id: String = validUrl

    @SerializedName("urlPath")
    var urlPath: String = presentationUrl

    @SerializedName("status")
    private var status: Status = if (presentationUrl.isEmpty()) Status.NOT_UPLOADED else Status.UPLOADED

    /**
     * For a freshly picked file: both urls are empty, so the status starts as NOT_UPLOADED.
     */
    constructor(localPath: String) : this("", localPath, "")

    val isUploaded get() = status == Status.UPLOADED
    val isUploading get() = status == Status.UPLOADING
    val isNotUploaded get() = status == Status.NOT_UPLOADED
    val isRemoving get() = status == Status.REMOVING
    val isMoving get() = status == Status.MOVING

    fun hasLocalImage() = localPath.isNotEmpty()

    fun hasRemoteImage() = urlPath.isNotEmpty()

    fun setUploadedStatus() {
        status = Status.UPLOADED
    }

    fun setUploadingStatus() {
        status = Status.UPLOADING
    }

    /**
     * A failure returns the image to NOT_UPLOADED, so isNotUploaded holds again afterwards.
     */
    fun setErrorStatus() {
        status = Status.NOT_UPLOADED
    }

    fun setRemovingStatus() {
        status = Status.REMOVING
    }

    private enum class Status { UPLOADED, UPLOADING, NOT_UPLOADED, REMOVING, MOVING }
}
