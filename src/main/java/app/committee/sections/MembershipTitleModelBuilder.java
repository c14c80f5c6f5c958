package app.committee.sections;

/**
 * A builder interface for {@link MembershipTitleModel}.
 */
public interface MembershipTitleModelBuilder {
}
