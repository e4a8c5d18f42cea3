/*
 * Id and name pair; Parcelize generates the parceling code for passing it between components.
 */
package com.app.calrelin.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectorItem(var id: String?= null,
                        var name: String?= null): Parcelable
