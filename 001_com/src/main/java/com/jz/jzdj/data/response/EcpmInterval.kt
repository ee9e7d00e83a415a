/*
 * Pairs an upper and a lower float bound and makes them Parcelable, so they can be written to a
 * Parcel and rebuilt from it.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable
import app.common.RuntimeTypeMarker

data class EcpmInterval(
    val up: Float,
    val down: Float
) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes up, then down; createFromParcel must read the values in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(up)
        out.writeFloat(down)
    }

    @RuntimeTypeMarker
    class Creator : Parcelable.Creator<EcpmInterval> {
        override fun createFromParcel(parcel: Parcel): EcpmInterval {
            // Arguments are evaluated left to right, so the first read fills up and the second
            // fills down, matching the write order.
            return EcpmInterval(parcel.readFloat(), parcel.readFloat())
        }

        override fun newArray(size: Int): Array<EcpmInterval?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EcpmInterval> = Creator()
    }
}
