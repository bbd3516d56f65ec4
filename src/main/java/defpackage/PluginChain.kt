/*
 * Keeps an ordered list of plugins, locks on that list for every read and write, and passes an
 * event through the plugins in order. EventPlugin instances only observe the event, and their
 * exceptions are printed and swallowed. ProcessorStage and all other plugins may replace the
 * event. Once one of them returns null, the remaining plugins are skipped and null is returned.
 */
package defpackage

class PluginChain(val plugins: MutableList<IPlugin>) {
    fun addPlugin(plugin: IPlugin): Boolean {
        synchronized(this.plugins) {
            return plugins.add(plugin)
        }
    }

    fun forEachPlugin(closure: (IPlugin) -> Unit) {
        synchronized(this.plugins) {
            for (plugin in plugins) {
                closure(plugin);
            }
        }
    }

    fun dispatchEvent(event: Event): Event? {
        var current: Event? = event;
        synchronized(this.plugins) {
            for (plugin in plugins) {
                if (current != null) {
                    if (plugin is EventPlugin) {
                        try {
                            plugin.handle(current)
                        } catch (ex: Exception) {
                            ex.printStackTrace();
                        }
                    } else if (plugin is ProcessorStage) {
                        current = plugin.execute(current)
                        // An IdentifyEvent result then goes through queueInput, and any other
                        // non-null result goes through getOutput.
                        if (current is IdentifyEvent) {
                            current = plugin.queueInput(current)
                        } else if (current != null) {
                            current = plugin.getOutput(current)
                        }

                    } else {
                        current = plugin.execute(current)
                    }
                }
            }
        }
        return current;
    }
}
