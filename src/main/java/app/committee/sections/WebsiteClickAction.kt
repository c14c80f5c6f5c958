package app.committee.sections

class WebsiteClickAction(
    private val website: WebsiteModel
) {

    fun onClick() {
        // Passes the model's url to its click handler exactly as stored.
        website.onWebsiteClick(website.url)
    }
}
