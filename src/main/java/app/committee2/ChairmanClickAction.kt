package app.committee2

class ChairmanClickAction(
    private val card: CommitteeChairmanHolder, private val actions: CommitteeChairmanModel
) {

    fun onClick() {
        // Reads the chairman id and photo on each click, not at construction.
        actions.onChairmanClick(actions.committeeChairman.memberId, card.photo)
    }
}
