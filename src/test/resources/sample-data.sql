INSERT INTO ry_resource (uuid, fk_artifactType, name, m_change_timestamp) VALUES ('uuid-1', 'businessServiceArtifact', 'orders', 1700000300000);
INSERT INTO ry_resource (uuid, fk_artifactType, name, m_change_timestamp) VALUES ('uuid-2', 'contactArtifact', 'orders', 1700000400000);
INSERT INTO ry_resource (uuid, fk_artifactType, name, m_change_timestamp) VALUES ('uuid-3', 'businessServiceArtifact', 'billing', 1700000500000);
INSERT INTO ry_resource_Rev (uuid, m_revision_number, m_change_timestamp) VALUES ('uuid-1', 1, 1700000100000);
INSERT INTO ry_resource_Rev (uuid, m_revision_number, m_change_timestamp) VALUES ('uuid-1', 2, 1700000200000);
