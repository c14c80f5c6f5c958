package app.committee.sections;

/**
 * A builder interface for {@link WebsiteModel}.
 */
public interface WebsiteModelBuilder {
}
