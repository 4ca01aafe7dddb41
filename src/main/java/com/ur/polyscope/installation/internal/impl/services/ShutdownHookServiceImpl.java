package com.ur.polyscope.installation.internal.impl.services;

import com.ur.polyscope.installation.ShutdownHookService;

/**
 * Bound as the shutdown hook service.
 */
public class ShutdownHookServiceImpl implements ShutdownHookService {
}
