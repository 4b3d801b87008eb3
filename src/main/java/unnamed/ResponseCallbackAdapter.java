/*
 * Turns Retrofit call results into values sent to an EventEmitter. In mode 0 a successful response
 * emits its body, while an unsuccessful response or a null body emits a FailureResult. Any other
 * mode emits the raw Response. Transport failures become a FailureResult in every mode.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public final class ResponseCallbackAdapter implements CallCallback {
   public final int mode;
   public final EventEmitter callback;

   public ResponseCallbackAdapter(EventEmitter callback, int mode) {
      super();
      this.mode = mode;
      this.callback = callback;
   }

   @Override
   public final void onResponse(Call call, Response response) {
      switch(this.mode) {
      case 0:
         // When response.a.c() returns false, the result is reported as an HttpException that
         // carries the response.
         if (!response.a.c()) {
            HttpException httpException = new HttpException(response);
            this.callback.emit(new FailureResult(httpException));
         } else {
            Object body = response.b;
            if (body == null) {
               Invocation request = call.c();
               request.getClass();
               Class methodInfoClass = MethodInfo.class;
               // The request's tag map is read with the MethodInfo class as key, to name the
               // service method that produced the null body. If there is no entry, a
               // NullCheckException is thrown, with its stack trace trimmed by ComposeUtils,
               // instead of anything being emitted.
               MethodInfo methodInfo = (MethodInfo)methodInfoClass.cast(((Map)request.f).get(methodInfoClass));
               if(methodInfo == null) {
                  NullCheckException nullCheckException = new NullCheckException();
                  ComposeUtils.trimStackTraceAbove(nullCheckException, ComposeUtils.class.getName());
                  throw nullCheckException;
               }

               Method method = methodInfo.method;
               Class declaringClass = method.getDeclaringClass();
               declaringClass.getClass();
               // For example, method getUser declared in a class named Api gives "Response from
               // Api.getUser was null but response body type was declared as non-null".
               StringBuilder message = new StringBuilder("Response from ");
               message.append(declaringClass.getName());
               message.append(".");
               message.append(method.getName());
               message.append(" was null but response body type was declared as non-null");
               NullCheckException exception = new NullCheckException(message.toString());
               this.callback.emit(new FailureResult(exception));
            } else {
               this.callback.emit(body);
            }
         }
         break;
      default:
         this.callback.emit(response);
      }

   }

   @Override
   public final void onFailure(Call call, Throwable error) {
      switch(this.mode) {
      case 0:
         this.callback.emit(new FailureResult(error));
         break;
      default:
         this.callback.emit(new FailureResult(error));
      }

   }
}
