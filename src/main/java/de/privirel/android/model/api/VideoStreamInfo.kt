/*
 * Holds the text of a video-stream element's streamsource child, which may be null, and implements
 * Parcelable so the value can be passed between Android components.
 */
package de.privirel.android.model.api

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "video-stream")
data class VideoStreamInfo(
        @PropertyElement(name = "streamsource")
        val streamSource : String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(streamSource)
    }
    
    /**
     * The parcel carries only this single nullable string, so createFromParcel reads back exactly
     * what writeToParcel wrote.
     */
    companion object CREATOR : Parcelable.Creator<VideoStreamInfo> {
        override fun createFromParcel(parcel: Parcel): VideoStreamInfo {
            return VideoStreamInfo(parcel.readString())
        }
        
        override fun newArray(size: Int): Array<VideoStreamInfo?> {
            return arrayOfNulls(size)
        }
    }

}
