package app.committee.detail;

/**
 * Empty builder interface for CommitteeMemberModel, returned by its withIds.
 */
public interface CommitteeMemberModelBuilder {
}
