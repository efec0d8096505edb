package valnorio.Repository

import valnorio.Helper.UnVotedPollOptionsItem

/**
 * Same contract as UnVotedPollCallback, carrying poll option items instead of polls.
 */
interface UnVotedPollOptionCallback {
    fun onSuccess(unVotedPollList: List<UnVotedPollOptionsItem>)
    fun onError(errorMessage: String)
}
