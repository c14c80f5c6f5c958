/*
 * Empty interface that MemberMembershipModel.gremiumId returns for call chaining.
 */
package app.committee.sections;

public abstract interface MemberMembershipBuilder
{
}
