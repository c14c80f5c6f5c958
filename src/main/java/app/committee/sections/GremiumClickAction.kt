package app.committee.sections

class GremiumClickAction(
    private val gremium: MemberMembershipModelBase,
) {

    fun onClick() {
        // Forwards the model's own gremium id to its click handler, unchanged.
        gremium.onGremiumClick(gremium.gremiumId)
    }
}
