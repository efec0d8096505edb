/*
 * Lets the unvoted-poll loader hand back a parsed poll list or an error message.
 */
package valnorio.Repository

import valnorio.Helper.UnVotedPollItem

interface UnVotedPollCallback {
    fun onSuccess(unVotedPollList: List<UnVotedPollItem>)
    fun onError(errorMessage: String)
}
