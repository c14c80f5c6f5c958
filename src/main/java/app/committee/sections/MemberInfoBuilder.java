/*
 * Empty interface that MemberInfoModel.keyId returns for call chaining.
 */
package app.committee.sections;

public abstract interface MemberInfoBuilder
{
}
