package app.committee.sections

class MoreInfoClickAction(
    private val info: MemberInfoModelBase
) {

    fun onClick() {
        // Hands the model its own info on each click, unchanged.
        info.onMoreClick(info.info)
    }
}
