package com.hp.systinet.platform.rest.dao;

/**
 * Type-and-name lookup only; an unknown artifact yields null.
 */
public interface RestNameResolverDao {
    /**
     * Resolves artifact by the SDM type and name.
     *
     * @param sdmType artifact type
     * @param name    artifact name
     * @return uuid of the resolved artifact, or null if cannot be resolved
     */
    String getArtifactUuid(final String sdmType, final String name);
}
