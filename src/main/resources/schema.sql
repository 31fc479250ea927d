CREATE TABLE ry_resource (
    uuid VARCHAR(64),
    fk_artifactType VARCHAR(255),
    name VARCHAR(255),
    m_change_timestamp BIGINT
);

CREATE TABLE ry_resource_Rev (
    uuid VARCHAR(64),
    m_revision_number INTEGER,
    m_change_timestamp BIGINT
);
