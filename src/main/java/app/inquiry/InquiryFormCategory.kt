/*
 * A selectable category with an id and a display label, where two categories are equal when both
 * fields match. Its count always reports labelResId, which is fixed at 0.
 */
package app.inquiry

import app.postform.VoteLabeled

class InquiryFormCategory(val id: String, private val label: String) : VoteLabeled {
    override fun getLabel(): String = label

    val labelResId: Int
        get() = 0

    override fun getCount() = labelResId

    /**
     * labelResId is left out here because it is constant, so including it in hashCode still keeps
     * hashCode consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InquiryFormCategory) return false
        return id == other.id &&
               label == other.label
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + labelResId
        return result
    }

    override fun toString(): String {
        return "InquiryFormCategory(id=$id, label=$label, labelResId=0)"
    }
}
