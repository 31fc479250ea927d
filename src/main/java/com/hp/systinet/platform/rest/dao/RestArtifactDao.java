package com.hp.systinet.platform.rest.dao;

/**
 * Read-only lookups against artifact records. Both methods report a missing artifact as null
 * rather than an exception, so callers must check the result.
 */
public interface RestArtifactDao {

    /**
     * Resolves artifact by the SDM type and name.
     *
     * @param sdmType artifact type
     * @param name    artifact name
     * @return uuid of the resolved artifact, or null if cannot be resolved
     */
    String getArtifactUuid(final String sdmType, final String name);

    /**
     * Retrieves timestamp of last change of specified artifact. If revision is null, reads the timestamp of the current artifact record.
     * If specified artifact does not exist, null is returned.
     *
     * @param rowArtifactUuid artifact uuid
     * @param revision artifact revision
     * @return timestamp of the last change, or null if not found
     */
    Long getArtifactLastChangeTimestamp(String rowArtifactUuid, Integer revision);
}
