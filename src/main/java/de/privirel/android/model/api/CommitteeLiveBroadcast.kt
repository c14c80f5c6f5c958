/*
 * Holds one committee live broadcast as mapped from XML and lets it travel between Android
 * components as a Parcelable. active, startTime and endTime override ActiveInTime. writeToParcel
 * and Creator must use the same field order and types, because a parcel carries no field names.
 */
package de.privirel.android.model.api

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

import org.threeten.bp.ZonedDateTime as o_2

/**
 * The PropertyElement names are the XML tags the adapter reads and writes. The two time fields go
 * through DateTimeConverter, and videoStreamInfo is a nested element with its own mapping.
 */
@Xml
data class CommitteeLiveBroadcast(
        @PropertyElement(name = "active") override val active: Int,
        @PropertyElement(name = "name") val name: String? = null,
        @PropertyElement(name = "body") val body: String? = null,
        @PropertyElement(name = "startTime", converter = DateTimeConverter::class) override val startTime: o_2? = null,
        @PropertyElement(name = "endTime", converter = DateTimeConverter::class) override val endTime: o_2? = null,
        @PropertyElement(name = "imageXXL") val image: String? = null,
        @PropertyElement(name = "ausschussId") val committeeId: String? = null,
        @Element val videoStreamInfo: VideoStreamInfo? = null) : ActiveInTime, Parcelable {

    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(active)
            writeString(name)
            writeString(body)
            // The times are written with Java serialization, and a null time is written as null.
            writeSerializable(startTime)
            writeSerializable(endTime)
            writeString(image)
            writeString(committeeId)
            // A 1 or 0 flag comes before the nested object so that createFromParcel knows whether
            // to read it; 0 stands for null.
            if (videoStreamInfo != null) {
                writeInt(1)
                videoStreamInfo.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
        }
    }

    class Creator : Parcelable.Creator<CommitteeLiveBroadcast> {
        /**
         * Reads the values in writeToParcel's exact order: one int, two strings, two
         * serializables, two strings, then the flag and the optional VideoStreamInfo.
         */
        override fun createFromParcel(source: Parcel): CommitteeLiveBroadcast = CommitteeLiveBroadcast(
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readSerializable() as o_2?,
                source.readSerializable() as o_2?,
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) VideoStreamInfo.CREATOR.createFromParcel(source) else null)

        override fun newArray(size: Int): Array<CommitteeLiveBroadcast?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommitteeLiveBroadcast> = CommitteeLiveBroadcast.Creator()
    }
}
