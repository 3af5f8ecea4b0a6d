package app.ui.actions

import app.ui.fragments.ConfigProvider

/**
 * Simple holder that keeps a reference to the configuration object.
 */
class ConfigHolder(var config: ConfigProvider)
