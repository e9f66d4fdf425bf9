/*
 * Stand-in for the renderer: no GL surface exists under Robolectric, so this GL20 draws nothing.
 * It hands out new non-zero handles, reports every shader and program as compiled and linked, and
 * answers every other call with a default.
 */
package stubs;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import com.badlogic.gdx.graphics.GL20;

public class Gl20StandIn {
	public static GL20 create() {
		AtomicInteger handles = new AtomicInteger();
		return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class },
				(proxy, method, args) -> {
					String name = method.getName();
					Class<?> type = method.getReturnType();
					if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
						((IntBuffer) args[2]).put(0, 1);
					if (name.startsWith("glGen") || name.startsWith("glCreate"))
						return type == int.class ? handles.incrementAndGet() : null;
					if (type == int.class) return 0;
					if (type == boolean.class) return false;
					if (type == String.class) return "";
					return null;
				});
	}
}
