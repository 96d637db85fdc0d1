package model.sample;

import model.common.BaseSWComponent;

/**
 * A Sample app, a member of one Sample server.
 */
public class SampleApp extends BaseSWComponent {
}
