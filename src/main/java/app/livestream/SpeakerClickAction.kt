package app.livestream

class SpeakerClickAction(
    private val viewModel: SpeakerModel
) {
    fun run() {
        // The !! throws NullPointerException when the speaker has no memberId.
        viewModel.onSpeakerClick(viewModel.speaker.memberId!!)
    }
}
